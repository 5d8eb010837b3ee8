/*
 * Picks the ViewModelProvider.Factory for a fragment-scoped lookup. The owner from ownerProducer
 * is asked first, and the fragment's own default factory is the fallback.
 */
package kr.co.braterex.android.garvitix

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryLambda(
  private val ownerProducer: () -> Any?,
  private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    // The producer runs on every call. An owner that does not implement
    // HasDefaultViewModelProviderFactory, null included, falls through to the fragment's factory.
    val producer = ownerProducer()
    var defaultViewModelProviderFactory: ViewModelProvider.Factory? = null
    val hasDefaultViewModelProviderFactory = if (producer is HasDefaultViewModelProviderFactory) {
      producer
    } else {
      null
    }
    if (hasDefaultViewModelProviderFactory != null) {
      defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.defaultViewModelProviderFactory
    }
    if (defaultViewModelProviderFactory == null) {
      defaultViewModelProviderFactory = fragment.defaultViewModelProviderFactory
    }
    return defaultViewModelProviderFactory
  }
}
