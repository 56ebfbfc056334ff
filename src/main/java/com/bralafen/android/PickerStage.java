package com.bralafen.android;

/**
 * Stage of the model picker: closed, showing the model list, or showing the settings list.
 */
enum PickerStage {
    /**
     * Closed means neither the model list nor the settings list is shown.
     */
    Closed,
    Models,
    Settings;
}
