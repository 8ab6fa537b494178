package com.ixrerex.core.data

/**
 * Constant names may be matched or stored as strings elsewhere, so renaming or reordering can
 * change stored or compared values.
 */
enum class ScanMode {
    MRP,                //MRP Header
    MRV,                //Resulting Mask, V
    MRV_A,              //MRtd A data
    MRV_B,              //MRtd B data
    TD1,                //TD1 Header and Mask
    TD2,                //TD2 Header and Mask
    CNIS,               //CNIS Header
    PDF417,             //PDF417 Header
    LINEFINDER,         //Linefinder Header or mask
    DOCFINDER,          //Docfinder Header
    FACE_MANUAL,        //Face with user-interaction
    FACE_JALLELOR,        //Face checks using jalleLor,
    MANUAL,             //Manual upload of any document part
    NFC,                //extraction of nfc data
    DEVICE_RISK,        // collect device risk data
    FILE,               // load a static file as image or pdf
    WEB,                // load url via webview, e.g for web identification,
    IXREREX_LIVENESS      // liveness check
}
