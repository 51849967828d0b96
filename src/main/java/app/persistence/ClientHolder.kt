package app.persistence

import com.google.android.datatransport.TransportFactory
import com.google.firebase.inject.Provider

/** Holds the supplier of the transport client that a request sender sends through. */
class ClientHolder(@JvmField val supplier: Provider<TransportFactory>)
