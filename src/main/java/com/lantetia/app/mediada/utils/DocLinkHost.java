package com.lantetia.app.mediada.utils;

/**
 * What hosts the doc link spans; their caller hands it in and the spans only hold it.
 */
interface DocLinkHost {
}
