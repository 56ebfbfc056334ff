/*
 * Serves two composable bodies selected by kind, which each constructor sets. Kind 0 renders a
 * routine listing item from a bot, a listing, the app state and store, taking its label, composer
 * and change flags from invoke's arguments. Kind 1 renders the password card of a login form and
 * an error row under it. The four object fields hold different types depending on kind, and each
 * branch casts them back to the types its constructor stored.
 */
package unnamed;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.bralafen.android.AppState;
import com.bralafen.android.AppStore;
import com.bralafen.android.MarketFieldsKt;
import com.bralafen.android.RoutinesViewKt;
import com.bralafen.android.core.Bot;
import com.bralafen.android.core.RoutineListing;
import com.bralafen.android.core.SavedLogin;
import com.bralafen.android.design.ControlsKt;

public final class RoutineLambda implements ComposableFunction3
{
    /**
     * 0 marks the routine-listing body, and any other value the login-form body; only the two
     * constructors set it.
     */
    public final byte kind;
    
    public final Object subject;
    
    public final Object listing;
    
    public final Object state;
    
    public final Object store;
    
    public final MutableState dialogState;
    
    public RoutineLambda(Bot bot, RoutineListing listing, AppState state, AppStore store, MutableState dialogState)
    {
        this.kind = 0;
        this.subject = bot;
        this.listing = listing;
        this.state = state;
        this.store = store;
        this.dialogState = dialogState;
    }
    
    @Override
    public final Object invoke(Object objectInsets, Object object, Object object2)
    {
        Composer composer;
        switch (this.kind)
        {
            case 0:
            {
                Bot bot = (Bot)this.subject;
                RoutineListing listing = (RoutineListing)this.listing;
                AppState state = (AppState)this.state;
                AppStore host = (AppStore)this.store;
                // In this branch the first invoke argument is the label string; in the other
                // branch it is not read.
                String label = (String)objectInsets;
                composer = (Composer)object;
                int value = (Integer) object2;
                RoutinesViewKt.RoutineListingItem(bot, listing, state, host, this.dialogState, label, composer, value);
                
                return Unit.INSTANCE;
            }
            default:
            {
                SavedLogin login = (SavedLogin)this.subject;
                MutableState first = (MutableState)this.listing;
                MutableState second = (MutableState)this.state;
                State nestedHost = (MutableState)this.store;
                composer = (Composer)object;
                int changed = (Integer) object2;
                // The composer is told to run the body unless the flags say nothing changed. With
                // changed 16 the second argument is false, so the body may be skipped and
                // skipToGroupEnd runs. With changed 0 or 17 it is true.
                if (composer.shouldExecute(changed & 1, ((changed & 17) != 16)))
                {
                    // With no saved login the text explains how passwords are used; when editing
                    // an existing login it says a blank password keeps the current one.
                    String str2 = ((login == null) ? "Bots type these into the matching website or app and never see the password. You can use an op:// reference." : "Leave the password blank to keep the current one.");
                    Object objReturn = composer.rememberedValue();
                    // The card's content function is created once per composition slot and then
                    // reused, so recomposition passes the same instance to CardSection.
                    if (objReturn == EmptyMarker2.EMPTY)
                    {
                        objReturn = new StateLambda(this.dialogState, first, second, (byte) 2);
                        composer.updateRememberedValue(objReturn);
                    }
                    
                    ControlsKt.CardSection(null, str2, null, null, (SingleArgFunction)objReturn, composer, 24576, 13);
                    
                    String problem = (String)nestedHost.getValue();
                    
                    // The two branches open replace groups with different keys, so the composer
                    // tracks showing and hiding the error row as distinct group contents.
                    if ((problem != null))
                    {
                        composer.startReplaceGroup(-1414936545);
                        MarketFieldsKt.ErrorRow(0, composer, problem);
                    }
                    else
                    {
                        composer.startReplaceGroup(-1414936546);
                    } // end if
                    
                    // Closes whichever replace group the branch above opened; both paths need it
                    // so groups stay balanced.
                    composer.end(false);
                }
                else
                {
                    composer.skipToGroupEnd();
                } // end if
                
                return Unit.INSTANCE;
            }
        }
    }
    
    /**
     * Login-form form: the three MutableState arguments take the object fields, and store supplies
     * the error text read during invoke.
     */
    public RoutineLambda(SavedLogin login, MutableState dialogState, MutableState listing, MutableState state, MutableState store)
    {
        this.kind = 1;
        this.subject = login;
        this.dialogState = dialogState;
        this.listing = listing;
        this.state = state;
        this.store = store;
    }
}
