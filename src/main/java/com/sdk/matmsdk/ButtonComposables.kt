/*
 * Holds the ButtonLambda composables as lambda values, each property calling the composable of the
 * same letter, so they can be passed as parameters.
 */
package com.sdk.matmsdk

import androidx.compose.runtime.Composable

object ButtonComposables {

    val lambdaA: @Composable () -> Unit = { ButtonLambdaA() }

    val lambdaB: @Composable () -> Unit = { ButtonLambdaB() }

    val lambdaC: @Composable () -> Unit = { ButtonLambdaC() }

    val lambdaD: @Composable () -> Unit = { ButtonLambdaD() }
}
