/*
 * Callback contract with one method each for a MediaEvent, a MediaUpdate, a Uri and a
 * ContentState.
 */
package app.model;

import android.net.Uri;

import app.event.MediaEvent;
import app.update.MediaUpdate;

public interface MediaListener {
    void onEvent(MediaEvent event);

    void onUpdate(MediaUpdate update);

    void onUri(Uri uri);

    void onState(ContentState contentState);
}
