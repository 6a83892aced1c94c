package di

/** The app's shared access to what Koin holds, for code that has no fragment or activity. */
object AdConfigProvider {
    val configs by lazy { AdConfigs() }
}
