package com.mivorio.dev554380.app518411;

enum PageState {
    NONE
}
