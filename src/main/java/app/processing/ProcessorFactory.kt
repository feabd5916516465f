/*
 * Builds a scan listener by pairing the caller's marker with a result handler chosen by an integer
 * code. The code is compared in turn against each label type's indicator, and the matching handler
 * gets a new ScanResult. A code that matches no indicator gives null as the handler.
 */
package app.processing

import app.scan.LabelType
import scan.events.ScanListener
import scan.events.ScanMarker
import app.scan.model.BackSideHandler
import app.scan.document.core.recognition.model.DocumentHandler
import app.scan.model.ExtendedResultHandler
import app.scan.model.FirstSideHandler
import app.scan.model.MrzResultHandler
import app.scan.model.PersonalInfoHandler
import app.scan.model.ScanResult
import app.scan.model.SecondSideHandler
import app.scan.callback.ResultMapper

class ProcessorFactory {

    companion object ProcessorBuilder {
        /**
         * Each call creates its own ScanResult, so two calls never give the same result object to
         * their handlers.
         */
        fun createProcessor(callback: ScanMarker, constAddress: Int): ScanListener {
            val scanResult = ScanResult()
            return BlinkIdScanDelegate(
                callback, when (constAddress) {
                    LabelType.GENERIC.indicator -> {
                        ResultMapper(scanResult)
                    }
                    LabelType.FIRST_SIDE.indicator -> {
                        FirstSideHandler(scanResult)
                    }
                    LabelType.MRZ.indicator -> {
                        MrzResultHandler(scanResult)
                    }
                    LabelType.SECOND_SIDE.indicator -> {
                        SecondSideHandler(scanResult)
                    }
                    LabelType.PERSONAL_INFO.indicator-> {
                        PersonalInfoHandler(scanResult)
                    }
                    LabelType.DOCUMENT.indicator-> {
                        DocumentHandler(scanResult)
                    }
                    LabelType.EXTENDED.indicator-> {
                        ExtendedResultHandler(scanResult)
                    }
                    LabelType.BACK_SIDE.indicator-> {
                        BackSideHandler(scanResult)
                    }
                    else -> {
                        // An unknown code still produces a listener, just one without a handler.
                        null
                    }
                }
            )
        }
    }

}
