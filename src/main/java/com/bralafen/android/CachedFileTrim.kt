package com.bralafen.android
