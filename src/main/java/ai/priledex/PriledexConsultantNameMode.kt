/*
 * Three naming choices, held as a nullable value by
 * PriledexLayoutConfiguration.consultantNameMode.
 */
package ai.priledex

enum class PriledexConsultantNameMode {
    HIDDEN,
    FIRST_NAME,
    FULL_NAME,
}
