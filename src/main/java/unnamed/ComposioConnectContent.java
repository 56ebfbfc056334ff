/*
 * Packs two unrelated composable bodies behind one three-argument function, and the tag set by
 * each constructor chooses between them. Tag 0 draws the trailing action of an app-connection row:
 * a Done button while active. Otherwise, when the connection status is "needsFields", it draws a
 * spinner while saving or a Connect button that is enabled only once the entered fields are
 * complete. Tag 1 passes the stored values to MenusKt.anchoredMenu. The four Object fields change
 * type with the tag, so the casts in invoke hold only for the constructor that built the instance.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;

import com.bralafen.android.core.AppConnectionSession;
import com.bralafen.android.core.AppConnectionState;
import com.bralafen.android.core.ComposioConnect;
import com.bralafen.android.design.ControlsKt;
import com.bralafen.android.design.MenusKt;
import com.bralafen.android.design.ReactionPick;

import java.util.Map;

public final class ComposioConnectContent implements CardSectionSource {
   /**
    * 0 selects the connection controls and 1 the anchored menu; any value other than 0 takes the
    * menu path.
    */
   public final byte tag;
   public final boolean isActive;
   public final ThunkAction onAction;
   /**
    * Holds the ComposioConnect under tag 0 and the LayoutRect under tag 1. Likewise, trigger,
    * triggerMeasure and metrics hold the session, connection state and field map, or the anchor,
    * action and reaction pick.
    */
   public final Object reviewPane;
   public final Object trigger;
   public final Object triggerMeasure;
   public final Object metrics;

   @Override
   public final Object invoke(Object arg0, Object arg1, Object arg2) {
      byte tag = this.tag;
      Unit unit = Unit.INSTANCE;
      Object metrics = this.metrics;
      Object triggerMeasure = this.triggerMeasure;
      Object trigger = this.trigger;
      Object reviewPane = this.reviewPane;
      switch (tag) {
         case 0:
            {
               ComposioConnect connect = (ComposioConnect) reviewPane;
               AppConnectionSession session = (AppConnectionSession) trigger;
               MutableState connectionState = (MutableState) triggerMeasure;
               MutableState fields = (MutableState) metrics;
               Composer composer = (Composer) arg1;
               int changed = (Integer) arg2;
               // When the changed bits and the composer agree that nothing needs redrawing, the
               // else branch skips to the group end and keeps the previous output.
               if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                  if (isActive) {
                     // Each branch opens a replace group with its own key so the composer can tell
                     // the branches apart, and every start is closed by a matching endGroup.
                     composer.startReplaceGroup(-617092091);
                     ControlsKt.IconButton_FHprtrg("Done", "checkmark", null, false, 0L, onAction, composer, 54, 28);
                     composer.endGroup(false);
                  } else if (Helpers.areEqual(connect != null ? connect.getStatus() : null, "needsFields")) {
                     composer.startReplaceGroup(-1949878437);
                     if (((AppConnectionState) connectionState.getValue()).getSaving()) {
                        composer.startReplaceGroup(-617087616);
                        // A fixed 36-unit box holds the spinner in place of the Connect button
                        // while saving.
                        androidx.compose.ui.Modifier modifier = Sizing.size(36.0F, EmptyModifier.INSTANCE);
                        MeasurePolicy policy = BoxPolicies.boxPolicy(ComposeStatics.boxAlignment, false);
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        androidx.compose.runtime.CompositionLocalMap locals = composer.currentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                        // Emit a box layout node holding the spinner.
                        composer.startReusableNode();
                        // A fresh node is created on first composition; on recomposition the
                        // existing node is reused and only its properties are applied again.
                        if (composer.getInserting()) {
                           composer.createNode(NodeFactories.nodeFactory);
                        } else {
                           composer.useNode();
                        }
                        NodeUpdater.set(ComposeStatics.setMeasurePolicy, composer, policy);
                        NodeUpdater.set(ComposeStatics.setCompositionLocals, composer, locals);
                        Integer keyHash = hashCode;
                        NodeUpdater.set(ComposeStatics.setCompositeKeyHash, composer, keyHash);
                        NodeUpdater.refresh(composer);
                        NodeUpdater.set(ComposeStatics.setModifier, composer, materialized);
                        ControlsKt.Spinner_Dt02yhY(0.0F, null, 0L, composer, 0, 7);
                        // Passing true closes the layout node opened by startReusableNode; the
                        // next call closes the replace group.
                        composer.endGroup(true);
                        composer.endGroup(false);
                     } else {
                        composer.startReplaceGroup(-617084462);
                        // complete decides from the current field map whether the Connect button
                        // is enabled.
                        boolean complete = connect.complete((Map) fields.getValue());
                        boolean sessionChanged = composer.changed(session);
                        Object onConnect = composer.rememberedValue();
                        // The click handler is rebuilt only when the session changed or no handler
                        // was stored yet; otherwise the remembered instance is reused across
                        // recompositions.
                        if (sessionChanged || onConnect == RememberSentinel.EMPTY) {
                           onConnect = new DispatchLambda3(session, fields, (byte) 6);
                           composer.updateRememberedValue(onConnect);
                        }
                        ControlsKt.IconButton_FHprtrg("Connect", "checkmark", null, complete, 0L, (ThunkAction) onConnect,
                              composer, 54, 20);
                        composer.endGroup(false);
                     }
                     composer.endGroup(false);
                  } else {
                     composer.startReplaceGroup(-1949644914);
                     composer.endGroup(false);
                  }
               } else {
                  composer.skipToGroupEnd();
               }
               return unit;
            }
         default:
            {
               LayoutRect rect = (LayoutRect) reviewPane;
               MenuAnchor anchor = (MenuAnchor) trigger;
               ThunkAction action = (ThunkAction) triggerMeasure;
               ReactionPick pick = (ReactionPick) metrics;
               ScopedContent scope = (ScopedContent) arg0;
               Composer composer = (Composer) arg1;
               int changed = (Integer) arg2;
               MenusKt.anchoredMenu(onAction, rect, isActive, anchor, action, pick, scope, composer, changed);
               return unit;
            }
      }
   }

   public ComposioConnectContent(ThunkAction onAction, LayoutRect rect, boolean isActive, MenuAnchor anchor,
         ThunkAction action, ReactionPick pick) {
      this.tag = 1;
      this.onAction = onAction;
      this.reviewPane = rect;
      this.isActive = isActive;
      this.trigger = anchor;
      this.triggerMeasure = action;
      this.metrics = pick;
   }

   public ComposioConnectContent(boolean isActive, ThunkAction onAction, ComposioConnect connect,
         AppConnectionSession session, MutableState connectionState, MutableState fields) {
      this.tag = 0;
      this.isActive = isActive;
      this.onAction = onAction;
      this.reviewPane = connect;
      this.trigger = session;
      this.triggerMeasure = connectionState;
      this.metrics = fields;
   }
}
