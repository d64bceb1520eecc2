/*
 * Packs a TransactionDataSource, a paging LoadParams and a LoadCallback into a no-argument
 * function. Its invoke runs one of two static actions of TransactionDataSource$loadAfter$1 on the
 * three stored objects and returns that action's result.
 */
package ua.com.garralor.loyalty.ui.transaction.list;

import androidx.paging.PageKeyedDataSource;

import kotlin.jvm.functions.Function0;

public final class TransactionLoadFunction implements Function0 {
    public final int type;
    public final TransactionDataSource source;
    public final PageKeyedDataSource.LoadParams params;
    public final PageKeyedDataSource.LoadCallback callback;

    /**
     * The int is the last constructor argument and is stored as type. Only 0 selects setRetry.
     */
    public TransactionLoadFunction(TransactionDataSource transactionDataSource, PageKeyedDataSource.LoadParams loadParams, PageKeyedDataSource.LoadCallback loadCallback, int i) {
        this.type = i;
        this.source = transactionDataSource;
        this.params = loadParams;
        this.callback = loadCallback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The type picks which of the two loader actions this instance runs
        switch (this.type) {
            case 0:
                return TransactionDataSource$loadAfter$1.setRetry(this.source, this.params, this.callback);
            // Every value other than 0, negatives included, lands here and calls reloadAfter.
            default:
                return TransactionDataSource$loadAfter$1.reloadAfter(this.source, this.params, this.callback);
        }
    }
}
