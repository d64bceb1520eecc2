/*
 * Manages the two automatically created models, footer and timer, on a
 * CategoryDiscountsController. resetAutoModels first checks that the controller's fields still
 * hold the models it last assigned, with their fixed ids. It then replaces them with fresh
 * instances using ids -1 and -2 and remembers those for the next check. The helper's own footer
 * and timer fields hold that memory. They start null, so the first check passes only if the
 * controller's fields are also still null.
 */
package ua.com.garralor.discount.ui.discounts;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

public class CategoryDiscountsController_EpoxyHelper extends ControllerHelper<CategoryDiscountsController> {
  private final CategoryDiscountsController controller;

  private EpoxyModel footer;

  private EpoxyModel timer;

  public CategoryDiscountsController_EpoxyHelper(CategoryDiscountsController controller) {
    this.controller = controller;
  }

  @Override
  public void resetAutoModels() {
    validateModelsHaveNotChanged();
    controller.footer = new DiscountsFooterEpoxyModel_();
    controller.footer.id(-1L);
    controller.timer = new DiscountsTimerEpoxyModel_();
    controller.timer.id(-2L);
    // Saving after the new ids are set means the next reset compares against exactly these two
    // instances.
    saveModelsForNextValidation();
  }

  private void saveModelsForNextValidation() {
    footer = controller.footer;
    timer = controller.timer;
  }

  private void validateModelsHaveNotChanged() {
    // The ids passed here must match the ones set in resetAutoModels, or every reset after the
    // first would throw.
    validateSameModel(footer, controller.footer, "footer", -1);
    validateSameModel(timer, controller.timer, "timer", -2);
    validateModelHashCodesHaveNotChanged(controller);
  }

  private void validateSameModel(
      EpoxyModel model,
      EpoxyModel currentModel,
      String fieldName,
      int fieldId) {
    // This is a reference comparison, so assigning even an equal model to the field is rejected.
    // When the current model is null, the id check is skipped.
    if (model != currentModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    } else if (currentModel != null && currentModel.id() != fieldId) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. (" + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
  }
}
