package com.belvarel.edukandroidapp.features.account.login

import com.belvarel.edukandroidapp.utils.ViewPagerAdapterBase
import trikita.anvil.RenderableView

class LoginPagerAdapter internal constructor(val host: LoginView) : ViewPagerAdapterBase() {
    override fun getCount() = 3
    // POSITION_NONE makes the pager recreate its pages on every data change
    override fun getItemPosition(item: Any) = POSITION_NONE
    override fun createPage(position: Int): RenderableView = LoginPageView(this, position, host.context)
}
