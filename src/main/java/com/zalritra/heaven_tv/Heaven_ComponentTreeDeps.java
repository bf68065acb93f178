/*
 * Empty final class with no members, fields or state of its own.
 */
package com.zalritra.heaven_tv;

public final class Heaven_ComponentTreeDeps {
}
