/*
 * Adapts two static TagActivity tutorial builders to Function2, both taking the stored activity
 * and a Unit second argument; the kind chooses between them.
 */
package tagactivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ua.com.garralor.common.tutorial.TutorialStepGroupsBuilder;
import ua.com.garralor.common.tutorial.TutorialStepsBuilder;
import ua.com.garralor.planner.ui.addtag.container.TagActivity;

public final class TagActivityTutorialHandler implements Function2 {
	public final int kind;
	public final TagActivity activity;

	public TagActivityTutorialHandler(TagActivity tagActivity, int i) {
		this.kind = i;
		this.activity = tagActivity;
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, Object obj2) {
		switch (this.kind) {
			case 0:
				return TagActivity.buildTutorialGroup(this.activity, (TutorialStepGroupsBuilder) obj, (Unit) obj2);
			// Any kind other than 0 calls buildTutorialSteps, whose first argument must be a
			// TutorialStepsBuilder rather than a TutorialStepGroupsBuilder.
			default:
				return TagActivity.buildTutorialSteps(this.activity, (TutorialStepsBuilder) obj, (Unit) obj2);
		}
	}
}
