/*
 * Binds every document classification fragment to VDDocumentConfiguration and
 * DocumentClassificationViewModel by giving DasFragment their classes. Both class getters are
 * final, so subclasses can't change those types.
 */
package com.talbetro.vddocumentcapture

import androidx.lifecycle.viewmodel.CreationExtras
import com.talbetro.vddocumentcapture.config.VDDocumentConfiguration
import com.talbetro.vddocumentcapture.model.DocumentClassificationViewModel
import com.zenratro.fragment.DasFragment

/**
 * Base fragment of the document classification screens.
 */
abstract class DocumentClassificationFragment : DasFragment<VDDocumentConfiguration, DocumentClassificationViewModel>() {

    final override fun getViewModelClass(): Class<DocumentClassificationViewModel> {
        return DocumentClassificationViewModel::class.java
    }

    /**
     * This replaces the fragment's default extras, so the view model factory receives no
     * application, saved-state owner or argument entries.
     */
    override fun getDefaultViewModelCreationExtras(): CreationExtras {
        return CreationExtras.Empty
    }
    final override fun getConfigurationClass(): Class<VDDocumentConfiguration> {
        return VDDocumentConfiguration::class.java
    }
}
