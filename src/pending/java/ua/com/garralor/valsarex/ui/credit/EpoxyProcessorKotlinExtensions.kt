/*
 * Creates a credit preset model, runs the lambda to configure it, then adds it.
 */
package ua.com.garralor.valsarex.ui.credit

import com.airbnb.epoxy.ModelCollector

fun ModelCollector.creditPreset(modelInitializer: CreditPresetEpoxyModelBuilder.() -> Unit) {
  val model = CreditPresetEpoxyModel_()
  model.modelInitializer()
  add(model)
}
