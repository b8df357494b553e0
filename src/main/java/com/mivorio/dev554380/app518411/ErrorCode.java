package com.mivorio.dev554380.app518411;

/**
 * The source that an ActionException names.
 */
public final class ErrorCode {
}
