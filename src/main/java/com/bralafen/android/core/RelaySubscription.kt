package com.bralafen.android.core
