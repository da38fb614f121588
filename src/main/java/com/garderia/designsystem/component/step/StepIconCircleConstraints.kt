/*
 * Places an element just after a referenced circle: its start meets the circle's end, and linking
 * both top and bottom to the circle centres it vertically against the circle.
 */
package com.garderia.designsystem.component.step

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class StepIconCircleConstraints(
    private val circle: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(circle.top)
        constrainAs.bottom.linkTo(circle.bottom)
        constrainAs.start.linkTo(circle.end)
    }
}
