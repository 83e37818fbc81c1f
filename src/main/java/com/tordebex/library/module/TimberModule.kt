package com.tordebex.library.module

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import timber.log.Timber

/** The log tree the application plants at start. */
@Module
@InstallIn(SingletonComponent::class)
object TimberModule {
    @Provides
    @Singleton
    fun provideTimberTree(): Timber.Tree = Timber.DebugTree()
}
