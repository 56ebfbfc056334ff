/*
 * Packs eight unrelated one-argument callbacks into one class, chosen by kind. first and second
 * are the two captured values, and each case casts them to the types it expects. The cases rename
 * a cloud computer, set a store's color, save the app language, build and update the office-scene
 * WebView, drag a roster row, add one card row per hit, and pass an overwritten team value to a
 * block. The whole switch sits inside a try whose catch rethrows any Throwable unchanged through
 * sneakyThrow. A checked IOException from the asset read can therefore leave invoke without being
 * declared.
 */
package com.bralafen.android;

import android.content.Context;
import android.webkit.WebView;

import com.bralafen.android.core.CloudMachine;
import com.bralafen.android.design.AppLanguage;
import com.bralafen.android.design.CardRows;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;

import unnamed.al1;
import unnamed.jh0;
import unnamed.ka0;
import unnamed.p8;
import androidx.compose.runtime.MutableState;
import unnamed.rx2;
import unnamed.vn3;
import unnamed.zl4;

public final class MultiActionLambda2 implements al1 {
    public final byte kind;
    public final Object first;
    public final Object second;

    public MultiActionLambda2(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            switch (this.kind) {
                case 0: {
                    AccountStore accountStore = (AccountStore) this.first;
                    CloudMachine cloudMachine = (CloudMachine) this.second;
                    String newName = (String) arg;
                    final String cloudComputerId = cloudMachine.getCloudComputerId();
                    // The action key comes from CloudMachineAction.Rename.key of the computer id,
                    // so renames of different computers get different keys.
                    accountStore.action$app(MachineNamingKt.renameCloudComputer$1(accountStore, cloudComputerId, newName), CloudMachineAction.Rename.key(cloudComputerId));
                    return zl4.a;
                }
                case 1: {
                    AccountStore accountStore = (AccountStore) this.first;
                    String storeId = (String) this.second;
                    String color = (String) arg;
                    AppStore store = accountStore.store(storeId);
                    // If store returns null for storeId, the color is dropped and invoke still
                    // returns zl4.a without error.
                    if (store != null) {
                        store.action$app(new AppStoreConnectionKt$setColor$1(store, color, null), "color");
                        return zl4.a;
                    }
                    return zl4.a;
                }
                case 2: {
                    MainActivity mainActivity = (MainActivity) this.first;
                    MutableState languageState = (MutableState) this.second;
                    AppLanguage newLanguage = (AppLanguage) arg;
                    int i = MainActivity.$stable;
                    // The state is updated before the preferences write. The language is stored
                    // under appLanguage in its stored form, and apply writes asynchronously. The
                    // MainActivity block is then handed to rx2.N with p8.F(mainActivity).
                    languageState.setValue(newLanguage);
                    int stable = AppLanguageStore.$stable;
                    Context applicationContext = mainActivity.getApplicationContext();
                    applicationContext.getSharedPreferences("bralafen-language", 0).edit()
                            .putString("appLanguage", newLanguage.getStored()).apply();
                    rx2.N(p8.F(mainActivity), null, null, new MainActivity$onCreate$3$3$1$1(mainActivity, null), 3);
                    return zl4.a;
                }
                case 3: {
                    OfficeSceneWebBridge officeSceneWebBridge = (OfficeSceneWebBridge) this.first;
                    unnamed.Match setRequest = (unnamed.Match) this.second;
                    Context context = (Context) arg;
                    // Enables JavaScript but turns off DOM storage, file and content access,
                    // automatic window opening and multiple windows, and hides both scroll bars.
                    // The client wraps the bridge and setRequest.
                    WebView webView = new WebView(context);
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.getSettings().setDomStorageEnabled(false);
                    webView.getSettings().setAllowFileAccess(false);
                    webView.getSettings().setAllowContentAccess(false);
                    webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
                    webView.getSettings().setSupportMultipleWindows(false);
                    webView.setVerticalScrollBarEnabled(false);
                    webView.setHorizontalScrollBarEnabled(false);
                    webView.setWebViewClient(new OfficeSceneWebViewClient(officeSceneWebBridge, setRequest));
                    InputStream stream = context.getAssets().open("office-scene.html");
                    Charset charset = ka0.a;
                    InputStreamReader inputStreamReader = new InputStreamReader(stream, charset);
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                    String readText;
                    try {
                        readText = vn3.i(bufferedReader);
                    } catch (Throwable e) {
                        // Close the reader with the failure attached, then rethrow it.
                        try {
                            throw e;
                        } finally {
                            rx2.o(bufferedReader, e);
                        }
                    }
                    // Reached only when the read succeeds; the failure path closes the reader in
                    // the finally above instead.
                    bufferedReader.close();
                    // The asset text, decoded with ka0.a, is loaded as UTF-8 HTML with a fixed
                    // base URL and no history URL. This case is the only one that returns the
                    // WebView rather than zl4.a.
                    webView.loadDataWithBaseURL("https://office.scene.example/", readText, "text/html", "UTF-8", null);
                    return webView;
                }
                case 4: {
                    OfficeSceneWebBridge officeSceneWebBridge = (OfficeSceneWebBridge) this.first;
                    String request = (String) this.second;
                    WebView webView = (WebView) arg;
                    // The update counterpart of case 3 passes the existing WebView and the
                    // captured request string to the bridge.
                    officeSceneWebBridge.update(webView, request);
                    return zl4.a;
                }
                case 5:
                    // arg must be a Float and second a String, or the casts throw.
                    RosterReorder.drag((RosterReorder) this.first, (String) this.second, (Float) arg);
                    return zl4.a;
                case 6: {
                    androidx.compose.runtime.State hits = (MutableState) this.first;
                    al1 onHitChange = (al1) this.second;
                    CardRows CardGroup = (CardRows) arg;
                    // Reads the hits list once per invoke and adds one row per hit in list order,
                    // so an empty list adds no rows. Every row wraps a kind-3 SwitchRowContent in
                    // a jh0 under the same key 156782309.
                    for (Hit hit : (List<Hit>) hits.getValue()) {
                        SwitchRowContent content = new SwitchRowContent(hit, onHitChange, (byte) 3);
                        CardGroup.row(new jh0(156782309, true, content));
                    }
                    return zl4.a;
                }
                default: {
                    kotlinx.coroutines.CoroutineScope activityScope = (kotlinx.coroutines.CoroutineScope) this.first;
                    TeamStore teamStore = (TeamStore) this.second;
                    String overwritten = (String) arg;
                    rx2.N(activityScope, null, null, new TeamsViewKt$TeamScreen$2$2$2$1$3$1$1$1$1(teamStore, overwritten, null), 3);
                    return zl4.a;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the caught Throwable itself, unwrapped, including checked ones such as an
            // IOException from opening or reading the asset.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original Throwable is thrown as
        // is and the method never returns normally.
        throw (T) thrown;
    }
}
