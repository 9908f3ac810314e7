package com.torletec.rdlibrary.response;

import org.simpleframework.xml.Root;

/**
 * Entry of the Ranks list. No attribute of it is read.
 */
@Root(name = "Rank", strict = false)
public class Rank {
}
