/*
 * Checks that the libraries this module needs at runtime are present by loading one known class
 * from each with Class.forName, and reports whether all of them loaded. The checks run in a fixed
 * order. The first class that fails to load logs a hint naming its dependency under the UpiImport
 * tag and ends the function with false, so later checks never run. Each class that loads is logged
 * under a separate tag. Only ClassNotFoundException is caught, so any other error thrown while
 * loading or initializing a class reaches the caller.
 */
package com.torvenor.digioupi.utils

import android.util.Log

/**
 * Takes no input and reads only what the current class loader can resolve. It returns false at the
 * first missing class and true only after every check passes.
 */
fun isDependencyFullfilled() : Boolean {

    try {
        // androidx core
        val className = "androidx.core.content.ContextCompat"
        // Class.forName runs while the message string is built, before Log.d is called. If the
        // class is missing, the exception skips this log line and goes straight to the catch.
        Log.d("DependencyConditionalCh", "isDependencyFullfilled: ${Class.forName(className)}")
    }catch (e: ClassNotFoundException){
        Log.d("UpiImport", "Please import androidx core dependency in your project")
        // Returning here stops the remaining checks, so at most one missing dependency is reported
        // per call.
        return false;
    }

    try {
        // com.google.android.material:material
        val className = "com.google.android.material.animation.AnimationUtils"
        Log.d("DependencyConditionalCh", "isDependencyFullfilled: ${Class.forName(className)}")
    }catch (e: ClassNotFoundException){
        Log.d("UpiImport", "Please import google material dependency in your project")
        return false;
    }

    try {
        // org.jetbrains.kotlinx:kotlinx-coroutines-android
        val className = "kotlinx.coroutines.android.AndroidDispatcherFactory"
        Log.d("DependencyConditionalCh", "isDependencyFullfilled: ${Class.forName(className)}")
    }catch (e: ClassNotFoundException){
        Log.d("UpiImport", "Please import kotlin coroutines android dependency in your project")
        return false;
    }

    try {
        // org.jetbrains.kotlinx:kotlinx-coroutines-core
        val className = "kotlinx.coroutines.CompletedContinuation"
        Log.d("DependencyConditionalCh", "isDependencyFullfilled: ${Class.forName(className)}")
    }catch (e: ClassNotFoundException){
        Log.d("UpiImport", "Please import kotlin coroutines core dependency in your project")
        return false;
    }

    try {
        // com.squareup.retrofit2:converter-gson
        val className = "retrofit2.converter.gson.GsonConverterFactory"
        Log.d("DependencyConditionalCh", "isDependencyFullfilled: ${Class.forName(className)}")
    }catch (e: ClassNotFoundException){
        Log.d("UpiImport", "Please import retrofit convertor gson dependency in your project")
        return false;
    }

    try {
        // com.squareup.retrofit2:converter-gson
        val className = "retrofit2.converter.gson.GsonConverterFactory"
        Log.d("DependencyConditionalCh", "isDependencyFullfilled: ${Class.forName(className)}")
    }catch (e: ClassNotFoundException){
        Log.d("UpiImport", "Please import retrofit convertor gson dependency in your project")
        return false;
    }

    try {
        // com.squareup.okhttp3:logging-interceptor
        val className = "okhttp3.logging.HttpLoggingInterceptor"
        Log.d("DependencyConditionalCh", "isDependencyFullfilled: ${Class.forName(className)}")
    }catch (e: ClassNotFoundException){
        Log.d("UpiImport", "Please import okhttp3 logging dependency in your project")
        return false;
    }

    try {
        // com.squareup.okhttp3:okhttp
        val className = "okhttp3.OkHttp"
        Log.d("DependencyConditionalCh", "isDependencyFullfilled: ${Class.forName(className)}")
    }catch (e: ClassNotFoundException){
        Log.d("UpiImport", "Please import okhttp3 dependency in your project")
        return false;
    }

    try {
        // com.squareup.retrofit2:retrofit
        val className = "retrofit2.HttpException"
        Log.d("DependencyConditionalCh", "isDependencyFullfilled: ${Class.forName(className)}")
    }catch (e: ClassNotFoundException){
        Log.d("UpiImport", "Please import retrofit2 dependency in your project")
        return false;
    }

    try {
        // androidx.fragment:fragment-ktx
        val className = "androidx.fragment.app.Fragment"
        Log.d("DependencyConditionalCh", "isDependencyFullfilled: ${Class.forName(className)}")
    }catch (e: ClassNotFoundException){
        Log.d("UpiImport", "Please import fragment ktx dependency in your project")
        return false;
    }

    try {
        // androidx.fragment:fragment-ktx
        val className = "androidx.fragment.app.Fragment"
        Log.d("DependencyConditionalCh", "isDependencyFullfilled: ${Class.forName(className)}")
    }catch (e: ClassNotFoundException){
        Log.d("UpiImport", "Please import fragment ktx dependency in your project")
        return false;
    }

    try {
        // androidx.lifecycle:lifecycle-livedata-ktx
        val className = "androidx.lifecycle.BlockRunner"
        Log.d("DependencyConditionalCh", "isDependencyFullfilled: ${Class.forName(className)}")
    }catch (e: ClassNotFoundException){
        Log.d("UpiImport", "Please import lifecycle livedata ktx dependency in your project")
        return false;
    }

    // This line is reached only when every try block above finished without a
    // ClassNotFoundException.
    return true;
}
