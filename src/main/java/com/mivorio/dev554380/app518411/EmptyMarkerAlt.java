/*
 * A second stateless final class that only its package can construct.
 */
package com.mivorio.dev554380.app518411;

public final class EmptyMarkerAlt {

    EmptyMarkerAlt() {
    }
}
