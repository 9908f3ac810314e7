package com.torletec.rdlibrary.response;

import org.simpleframework.xml.Root;

/**
 * Entry of a Version's ProviderModel list. No attribute of it is read.
 */
@Root(name = "ProviderModel", strict = false)
public class ProviderModel {
}
