package com.bralafen.android

/** The pairing screen's steps: install the host on a computer, then scan its pairing code. */
enum class Step {
    Install,
    Scan,
}
