/*
 * Final ModuleBase subclass that adds nothing beyond what it inherits.
 */
package com.mivorio.dev554380.app518411;

public final class ModuleTwo extends ModuleBase {
}
