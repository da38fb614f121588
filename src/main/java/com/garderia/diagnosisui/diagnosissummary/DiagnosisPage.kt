/*
 * Names the three pages the diagnosis summary flow can refer to.
 */
package com.garderia.diagnosisui.diagnosissummary

enum class DiagnosisPage {
    DiagnosisMain,
    DiagnosisScan,
    Dashboard
}
