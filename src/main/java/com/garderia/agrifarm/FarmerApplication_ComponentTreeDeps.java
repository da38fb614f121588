/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.garderia.agrifarm;

public final class FarmerApplication_ComponentTreeDeps {
}
