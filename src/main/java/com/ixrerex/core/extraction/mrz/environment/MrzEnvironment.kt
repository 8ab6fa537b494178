package com.ixrerex.core.extraction.mrz.environment

import com.ixrerex.core.environment.Environment

/**
 * The MRZ reader's files: its engine, OCR network, dictionaries and field rules.
 */
class MrzEnvironment : Environment()
