package com.mivorio.dev554380.app518411;

/**
 * The base of ModuleOne to ModuleFour.
 */
public abstract class ModuleBase {
}
