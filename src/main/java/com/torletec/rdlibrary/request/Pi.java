package com.torletec.rdlibrary.request;

import org.simpleframework.xml.Root;

/**
 * Demographic personal information element of {@link Demo}. Nothing in the library fills it, so
 * it carries no attributes of its own.
 */
@Root(name = "Pi", strict = false)
public class Pi {
}
