package com.garderia.common.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The app's one preferences DataStore (file "user_preferences"); the delegate keeps a single
 * instance per process, as DataStore requires.
 */
internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "user_preferences")
