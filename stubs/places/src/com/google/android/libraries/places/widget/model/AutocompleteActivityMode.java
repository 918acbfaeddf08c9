// Stand-in for com.google.android.libraries.places.widget.model.AutocompleteActivityMode of the
// Places SDK, which no registry serves: how the place picker shows. The app asks for full screen.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    FULLSCREEN
}
