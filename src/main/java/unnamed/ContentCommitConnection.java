/*
 * Wraps an input connection so content an input method commits is first offered to the content
 * receiver of a host taken from hostBox. The InputContentInfo is turned into clip data, metadata
 * and platform extras, then passed to the receiver's listener. The commit counts as handled only
 * when the listener returns something different from what it got. Otherwise, and also when asking
 * for read permission fails, the call falls through to the wrapped connection.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Bundle;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {
   public final TaggedBox hostBox;

   public ContentCommitConnection(ConnectionWrapper target, TaggedBox hostBox) {
      super(target, false);
      this.hostBox = hostBox;
   }

   @Override
   public final boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
      boolean handled = false;
      TaggedBox content;
      if(info == null) {
         content = null;
      } else {
         // The info is kept in two tagged wrappers, and the steps below read it back through
         // content.value.
         TaggedValue wrapped = new TaggedValue(info, (byte)1);
         content = new TaggedBox(wrapped, (byte)0);
      }

      ContentHost host = (ContentHost)this.hostBox.value;
      handle: {
         Bundle extras;
         // Bit 1 of flags asks for read permission on the content URI. The permission is requested
         // first, and the granted info is then stored in the extras under
         // "EXTRA_INPUT_CONTENT_INFO".
         if((flags & 1) != 0) {
            try {
               ((InputContentInfo)((TaggedValue)content.value).value).requestPermission();
            } catch (Exception e) {
               e.toString();
               // Leaving the block here keeps handled false, so the wrapped connection receives
               // the commit.
               break handle;
            }

            InputContentInfo granted = (InputContentInfo)((TaggedValue)content.value).value;
            if(opts == null) {
               // A new or copied Bundle is filled, so the caller's opts is never modified.
               extras = new Bundle();
            } else {
               extras = new Bundle(opts);
            }

            extras.putParcelable("EXTRA_INPUT_CONTENT_INFO", granted);
         } else {
            extras = opts;
         }

         HostContext context = host.context;
         TaggedValue infoHolder = (TaggedValue)content.value;
         ClipDescription description = ((InputContentInfo)infoHolder.value).getDescription();
         InputContentInfo contentInfo = (InputContentInfo)infoHolder.value;
         Uri contentUri = contentInfo.getContentUri();
         // The clip holds one item, the content URI, under the content's own description.
         ClipHolder clip = new ClipHolder(new ClipData(description, new ClipData.Item(contentUri)));
         ClipMetadata metadata = new ClipMetadata(((InputContentInfo)infoHolder.value).getDescription());
         Uri linkUri = contentInfo.getLinkUri();
         Bundle platformExtras;
         if(extras == null) {
            // The receiver always gets a Bundle, using Bundle.EMPTY when there are no extras.
            platformExtras = Bundle.EMPTY;
         } else {
            platformExtras = extras;
         }

         ReceivedContent received = new ReceivedContent(clip, metadata, 0, new PlatformTransferableContent(linkUri, platformExtras));
         // With no receiver set, handled stays false.
         CameraSessionHolder receiver = (CameraSessionHolder)context.receiver;
         // handled when the receiver consumed or changed the content
         if(receiver != null) {
            handled = !Objects2.areEqual(receiver.listener.onReceive(received), received);
         }
      }

      if(handled) {
         return true;
      } else {
         // Unhandled commits go to the wrapped connection with the original info, flags and opts.
         return super.commitContent(info, flags, opts);
      }
   }
}
