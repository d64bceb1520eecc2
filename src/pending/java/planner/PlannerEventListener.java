/*
 * Forwards each incoming event to a presenter or cloud-service lambda together with the stored
 * Function1 callback. The two interfaces split the index range differently: accept handles 0, 1
 * and everything else, while ready checks only for 3.
 */
package planner;

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import ua.com.garralor.cloudservices.SalesforceMarketingCloud;
import ua.com.garralor.planner.ui.addtag.simple.TagSimplePresenter;
import ua.com.garralor.planner.ui.edit.usertag.EditUserTagPresenter;

// Serves both as an Rx consumer and as an SDK ready listener; the index selects the target.
public final class PlannerEventListener implements Consumer, SFMCSdkReadyListener {
    /**
     * Passed as the second argument to the accept lambdas and as the first to the ready lambdas.
     */
    public final Function1 callback;
    public final int index;

    public PlannerEventListener(Function1 function1, int index) {
        this.index = index;
        this.callback = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        // Indexes 2 and above, including 3, reach the delete-popup lambda here.
        switch (this.index) {
            case 0:
                TagSimplePresenter.bindEventsConsumerLambda(obj, this.callback);
                return;
            case 1:
                EditUserTagPresenter.updateDataLambda(obj, this.callback);
                return;
            default:
                EditUserTagPresenter.buildDeletePopupLambda(obj, this.callback);
                return;
        }
    }

    @Override // com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
    public void ready(SFMCSdk sdk) {
        // Any index other than 3, including 0 to 2, takes the default ready lambda; the SDK
        // instance is forwarded with the callback.
        switch (this.index) {
            case 3:
                SalesforceMarketingCloud.onSdkReadyLambda(this.callback, sdk);
                return;
            default:
                SalesforceMarketingCloud.onSdkReadyDefaultLambda(this.callback, sdk);
                return;
        }
    }
}
