/*
 * Binds a toolbar provider and a text context menu data provider into a no-argument function. Each
 * call passes both to one of three static methods on the provider class, chosen by kind 0, kind 1
 * or any other value. No result is cached, so every invoke calls the method again.
 */
package textmenu;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;

import kotlin.jvm.functions.Function0;

public final class ToolbarProviderThunk implements Function0 {
    public final AndroidTextContextMenuToolbarProvider provider;
    /**
     * Fixed at construction, so each instance always takes the same branch.
     */
    public final int kind;
    public final TextContextMenuDataProvider dataProvider;

    public ToolbarProviderThunk(AndroidTextContextMenuToolbarProvider androidTextContextMenuToolbarProvider, TextContextMenuDataProvider textContextMenuDataProvider, int kind) {
        this.kind = kind;
        this.provider = androidTextContextMenuToolbarProvider;
        this.dataProvider = textContextMenuDataProvider;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return AndroidTextContextMenuToolbarProvider.e(provider, dataProvider);
            }
            case 1: {
                return AndroidTextContextMenuToolbarProvider.d(provider, dataProvider);
            }
        }
        return AndroidTextContextMenuToolbarProvider.b(provider, dataProvider);
    }
}
