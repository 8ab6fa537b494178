package ai.priledex

/**
 * Builds initialized [PriledexColors].
 */
fun PriledexColors(
    initializer: PriledexColors.Builder.() -> Unit,
): PriledexColors = with(PriledexColors.Builder()) { initializer(); build() }
