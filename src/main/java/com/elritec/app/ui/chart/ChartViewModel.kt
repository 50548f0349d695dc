/*
 * Empty view model that ChartFragment obtains from ViewModelProvider.
 */
package com.elritec.app.ui.chart

import androidx.lifecycle.ViewModel

class ChartViewModel : ViewModel() {

}
