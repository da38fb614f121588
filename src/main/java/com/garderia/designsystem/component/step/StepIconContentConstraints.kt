/*
 * Pins an element's four edges to its parent's matching edges, which centres it both horizontally
 * and vertically inside the ConstraintLayout parent.
 */
package com.garderia.designsystem.component.step

import androidx.constraintlayout.compose.ConstrainScope

object StepIconContentConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
    }

}
