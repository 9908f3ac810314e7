/*
 * Stores the MatmLambda composables as lambda values so they can be passed as parameters. Past A
 * the letters differ: lambdaB through lambdaI call MatmLambdaD through MatmLambdaK, lambdaJ calls
 * MatmLambdaB and lambdaK calls MatmLambdaC.
 */
package com.sdk.matmsdk

import androidx.compose.runtime.Composable

object MatmComposables {

    val lambdaA: @Composable () -> Unit = { MatmLambdaA() }

    val lambdaB: @Composable () -> Unit = { MatmLambdaD() }

    val lambdaC: @Composable () -> Unit = { MatmLambdaE() }

    val lambdaD: @Composable () -> Unit = { MatmLambdaF() }

    val lambdaE: @Composable () -> Unit = { MatmLambdaG() }

    val lambdaF: @Composable () -> Unit = { MatmLambdaH() }

    val lambdaG: @Composable () -> Unit = { MatmLambdaI() }

    val lambdaH: @Composable () -> Unit = { MatmLambdaJ() }

    val lambdaI: @Composable () -> Unit = { MatmLambdaK() }

    val lambdaJ: @Composable () -> Unit = { MatmLambdaB() }

    val lambdaK: @Composable () -> Unit = { MatmLambdaC() }
}
