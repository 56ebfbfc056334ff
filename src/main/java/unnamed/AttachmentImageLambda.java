/*
 * Adapts a composable call to a two-argument function: the constructor captures an attachment, its
 * display options and the app state and store, and each invoke forwards them to
 * AttachmentListKt.AttachmentImage with the composer it receives and a recomputed change mask.
 */
package unnamed;

import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.AttachmentListKt;
import com.bralafen.android.core.Attachment;

public final class AttachmentImageLambda implements ComposableFunction2
{
    public final Attachment attachment;
    
    public final AppState appState;
    
    public final LayoutModifier modifier;
    
    public final ImageOptions label;
    
    public final AppStore appStore;
    
    public final short cornerRadius;
    
    public final int mask;
    
    public final String size;
    
    public final byte i;
    
    public AttachmentImageLambda(Attachment attachment, String str, int content, AppState appState, AppStore description, LayoutModifier modifier, ImageOptions color, int label, int mask)
    {
        this.attachment = attachment;
        this.size = str;
        // The int argument is narrowed to a short here and the last argument to a byte at the next
        // assignment, so only their low 16 and 8 bits survive.
        this.cornerRadius = (short) content;
        this.appState = appState;
        this.appStore = description;
        this.modifier = modifier;
        this.label = color;
        this.mask = label;
        this.i = (byte) mask;
    }
    
    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        Composer paramiane = (Composer) obj;
        ((Integer) obj2).intValue();
        
        // The caller's own change flags in obj2 are ignored; the stored mask, with its lowest bit
        // forced on, is passed through updateChangedFlags instead.
        int mask = BorderSpec.updateChangedFlags(this.mask | 1);
        
        AttachmentListKt.AttachmentImage(this.attachment, this.size, this.cornerRadius, this.appState, this.appStore, this.modifier, this.label, paramiane, mask, this.i);
        
        return Unit.INSTANCE;
    }
}
