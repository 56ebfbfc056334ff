/*
 * Routes drag-and-drop events to the stored callbacks. onCheck calls onDragStarted, wraps the
 * drag's clip data and description, hands both to onDrop and accepts the drag. onAttach, onDetach
 * and onUnbind forward to the entered, exited and ended callbacks, and onBind does nothing.
 * onSelected does not invoke onDragLocation; it takes that callback's owner and moves its text
 * cursor to the pointer position.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.view.DragEvent;

public final class DragAndDropListener implements ScrollListener {
    public final DragCallback onDragStarted;
    public final SessionLambda onDrop;
    public final DragCallback onDragEntered;
    public final DragCallback onDragLocation;
    public final DragCallback onDragExited;
    public final DragCallback onDragEnded;

    public DragAndDropListener(DragCallback onDragStarted, SessionLambda onDrop, DragCallback onDragEntered,
                               DragCallback onDragLocation, DragCallback onDragExited, DragCallback onDragEnded) {
        this.onDragStarted = onDragStarted;
        this.onDrop = onDrop;
        this.onDragEntered = onDragEntered;
        this.onDragLocation = onDragLocation;
        this.onDragExited = onDragExited;
        this.onDragEnded = onDragEnded;
    }

    @Override
    public final void onAttach(DropEvent event) {
        onDragEntered.invoke(event);
    }

    @Override
    public final void onDetach(DropEvent event) {
        onDragExited.invoke(event);
    }

    @Override
    public final void onBind(DropEvent event) {
    }

    @Override
    public final void onSelected(DropEvent event) {
        DragEvent dragEvent = event.dragEvent;
        float x = dragEvent.getX();
        float y = dragEvent.getY();
        // x in the high 32 bits, y in the low 32 bits
        long packedOffset = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);

        // The cursor state lives on the selection owner held by the location callback, not on this
        // listener.
        SelectionOwner selectionOwner = onDragLocation.owner;
        LayoutCoords layoutCoords = selectionOwner.layoutState.coordinates();
        // The event position is converted through localPosition only while coordinates exist and
        // are attached; otherwise the raw event position is used as is.
        if (layoutCoords != null && layoutCoords.isAttached()) {
            packedOffset = layoutCoords.localPosition(packedOffset);
        }

        // A negative result means no character offset was found. The selection then stays as it
        // was, but the handle below is still shown.
        int private_dragOffset = selectionOwner.layoutState.offsetAt(packedOffset, true);
        if (private_dragOffset >= 0) {
            // Start and end are the same offset, giving a collapsed range; for example, offset 5
            // becomes the range 5..5.
            selectionOwner.selectionState.set(TextSpanBase.packRange(private_dragOffset, private_dragOffset));
        }

        selectionOwner.handleState.show(HandleAnchor.Cursor, packedOffset);
    }

    @Override
    public final void onUnbind(DropEvent event) {
        onDragEnded.invoke(event);
    }

    @Override
    public final boolean onCheck(DropEvent event) {
        onDragStarted.invoke(event);
        DragEvent dragEvent = event.dragEvent;
        ClipData clipData = dragEvent.getClipData();
        ClipEntry clipDataItems = new ClipEntry(clipData);
        ClipDescription clipDescription = dragEvent.getClipDescription();
        ClipMetadata clipMetadata = new ClipMetadata(clipDescription);
        onDrop.invoke(clipDataItems, clipMetadata);
        // Returning true accepts the drag once the drop callback has run.
        return Boolean.TRUE;
    }
}
