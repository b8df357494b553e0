package com.mivorio.dev554380.app518411;

/**
 * The type of a ComponentRegistry field; the app has nothing more of it.
 */
final class Tracker {
}
