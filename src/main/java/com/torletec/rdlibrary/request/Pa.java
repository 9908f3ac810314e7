package com.torletec.rdlibrary.request;

import org.simpleframework.xml.Root;

/**
 * Demographic address element of {@link Demo}. Nothing in the library fills it, so it carries no
 * attributes of its own.
 */
@Root(name = "Pa", strict = false)
public class Pa {
}
