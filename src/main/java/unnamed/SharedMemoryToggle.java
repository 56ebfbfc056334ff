/*
 * Turns a switch's Boolean into an updateBot command. Each invoke builds a JSON object holding the
 * bot's id and the new sharedMemory value, then passes it to MergedActionCallsKt.command along
 * with the store and "roster:" plus the bot's id.
 */
package unnamed;

import com.bralafen.android.AppStore;
import com.bralafen.android.MergedActionCallsKt;
import com.bralafen.android.core.Bot;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * The memory card's shared-memory switch (SettingsLanguageLambda kind 2): sets the bot's sharedMemory through
 * updateBot, as the roster's fast-mode switch sets fastMode.
 */
public final class SharedMemoryToggle implements SingleArgFunction {
    public final AppStore store;
    public final Bot bot;

    public SharedMemoryToggle(AppStore store, Bot bot) {
        this.store = store;
        this.bot = bot;
    }

    @Override
    public final Object invoke(Object shared) {
        // LinkedHashMap keeps insertion order, so the JSON object lists id before sharedMemory.
        Map<String, kotlinx.serialization.json.JsonElement> body = new LinkedHashMap<>();
        body.put("id", JsonElementKt.JsonPrimitive(this.bot.getId()));
        // The argument must be a Boolean; any other type throws ClassCastException here.
        body.put("sharedMemory", JsonElementKt.JsonPrimitive((Boolean) shared));
        MergedActionCallsKt.command(this.store, "updateBot", new JsonObject(body), "roster:" + this.bot.getId());
        return Unit.INSTANCE;
    }
}
