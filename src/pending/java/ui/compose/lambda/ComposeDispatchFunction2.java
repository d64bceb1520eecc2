/*
 * Packs thirty two-argument callbacks into one stateless Function2 class whose only field is its
 * kind. Kind 0 passes a Composer and an int to ComposableSingletons$CompositionKt.a, and kind 1
 * passes a Message.Update and a Throwable to DataStoreImpl.c. From kind 2 on, each kind calls a
 * Koin definition that takes a Scope and a ParametersHolder. Callers must supply the argument
 * types their kind expects, since every branch casts without checking.
 */
package ui.compose.lambda;

import androidx.compose.runtime.ComposableSingletons$CompositionKt;
import androidx.compose.runtime.Composer;
import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.Message;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ua.com.garralor.cloudservices.CloudServicesDiModuleKt;
import ua.com.garralor.discount.catalog.di.DiModuleKt;

/** Dispatches two-argument callbacks (Compose, DataStore and Koin definitions) selected by {@code kind}. */
public final class ComposeDispatchFunction2 implements Function2 {
  /**
   * This is the only field and it is set once in the constructor, so two instances with the same
   * kind behave identically.
   */
  public final int kind;

  public ComposeDispatchFunction2(int i) {
    this.kind = i;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    switch (this.kind) {
      case 0:
        // The second argument arrives boxed and is unboxed to an int before the call, so a null
        // here throws NullPointerException.
        return ComposableSingletons$CompositionKt.a((Composer) obj, ((Integer) obj2).intValue());
      case 1:
        return DataStoreImpl.c((Message.Update) obj, (Throwable) obj2);
      case 2:
        // Kinds 2 to 5 reach the four cloud-services definitions in order, first through fourth.
        return CloudServicesDiModuleKt.firstDefinition((Scope) obj, (ParametersHolder) obj2);
      case 3:
        return CloudServicesDiModuleKt.secondDefinition((Scope) obj, (ParametersHolder) obj2);
      case 4:
        return CloudServicesDiModuleKt.thirdDefinition((Scope) obj, (ParametersHolder) obj2);
      case 5:
        return CloudServicesDiModuleKt.fourthDefinition((Scope) obj, (ParametersHolder) obj2);
      case 6:
        // Kinds 6 to 15 map to the discount catalog module's first through tenth definitions. The
        // planner module's class shares the simple name DiModuleKt, which is why the calls below
        // are fully qualified.
        return DiModuleKt.firstDefinition((Scope) obj, (ParametersHolder) obj2);
      case 7:
        return DiModuleKt.secondDefinition((Scope) obj, (ParametersHolder) obj2);
      case 8:
        return DiModuleKt.thirdDefinition((Scope) obj, (ParametersHolder) obj2);
      case 9:
        return DiModuleKt.fourthDefinition((Scope) obj, (ParametersHolder) obj2);
      case 10:
        return DiModuleKt.fifthDefinition((Scope) obj, (ParametersHolder) obj2);
      case 11:
        return DiModuleKt.sixthDefinition((Scope) obj, (ParametersHolder) obj2);
      case 12:
        return DiModuleKt.seventhDefinition((Scope) obj, (ParametersHolder) obj2);
      case 13:
        return DiModuleKt.eighthDefinition((Scope) obj, (ParametersHolder) obj2);
      case 14:
        return DiModuleKt.ninthDefinition((Scope) obj, (ParametersHolder) obj2);
      case 15:
        return DiModuleKt.tenthDefinition((Scope) obj, (ParametersHolder) obj2);
      case 16:
        // Kinds 16 to 28 map to the planner module's first through thirteenth definitions. For
        // example, kind 20 is 16 plus 4 and so reaches fifthDefinition.
        return ua.com.garralor.planner.di.DiModuleKt.firstDefinition((Scope) obj, (ParametersHolder) obj2);
      case 17:
        return ua.com.garralor.planner.di.DiModuleKt.secondDefinition((Scope) obj, (ParametersHolder) obj2);
      case 18:
        return ua.com.garralor.planner.di.DiModuleKt.thirdDefinition((Scope) obj, (ParametersHolder) obj2);
      case 19:
        return ua.com.garralor.planner.di.DiModuleKt.fourthDefinition((Scope) obj, (ParametersHolder) obj2);
      case 20:
        return ua.com.garralor.planner.di.DiModuleKt.fifthDefinition((Scope) obj, (ParametersHolder) obj2);
      case 21:
        return ua.com.garralor.planner.di.DiModuleKt.sixthDefinition((Scope) obj, (ParametersHolder) obj2);
      case 22:
        return ua.com.garralor.planner.di.DiModuleKt.seventhDefinition((Scope) obj, (ParametersHolder) obj2);
      case 23:
        return ua.com.garralor.planner.di.DiModuleKt.eighthDefinition((Scope) obj, (ParametersHolder) obj2);
      case 24:
        return ua.com.garralor.planner.di.DiModuleKt.ninthDefinition((Scope) obj, (ParametersHolder) obj2);
      case 25:
        return ua.com.garralor.planner.di.DiModuleKt.tenthDefinition((Scope) obj, (ParametersHolder) obj2);
      case 26:
        return ua.com.garralor.planner.di.DiModuleKt.eleventhDefinition((Scope) obj, (ParametersHolder) obj2);
      case 27:
        return ua.com.garralor.planner.di.DiModuleKt.twelfthDefinition((Scope) obj, (ParametersHolder) obj2);
      case 28:
        return ua.com.garralor.planner.di.DiModuleKt.thirteenthDefinition((Scope) obj, (ParametersHolder) obj2);
      default:
        // The default branch serves kind 29, the fourteenth planner definition. It also catches
        // any kind above 29 or below 0.
        return ua.com.garralor.planner.di.DiModuleKt.fourteenthDefinition((Scope) obj, (ParametersHolder) obj2);
    }
  }
}
