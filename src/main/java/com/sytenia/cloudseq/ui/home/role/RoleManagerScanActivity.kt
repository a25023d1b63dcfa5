/*
 * Shows one company role's details read-only. initView reads the role id from the launching
 * intent. requestRoleDetail then sends that id through RoleManagerModel under a loading indicator.
 * On success, setData fills in the name, enabled state and description. transferRoleMenuData and
 * addChildNodeMenu flatten the role's menus into a depth-first list of Node entries and install a
 * new SimpleTreeRecyclerAdapter on rvTreeRole.
 */
package com.sytenia.cloudseq.ui.home.role

import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import com.sytenia.cloudseq.R
import com.sytenia.cloudseq.adapter.SimpleTreeRecyclerAdapter
import com.sytenia.cloudseq.databinding.ActivityRoleManagerScanBinding
import com.sytenia.cloudseq.net.bean.Role
import com.sytenia.cloudseq.net.bean.RoleMenu
import com.sytenia.cloudseq.ui.base.MyBaseActivity
import com.sytenia.cloudseq.view.tree.Node
import com.sytenia.cloudseq.viewmodel.RoleManagerModel
import com.sytenia.comm.extensions.showToast
import com.sytenia.comm.network.utils.requestWithLoadingAndCollect
import com.sytenia.comm.utils.UiUtils

class RoleManagerScanActivity : MyBaseActivity<ActivityRoleManagerScanBinding>() {

    private val viewModel: RoleManagerModel by viewModels()
    /**
     * Stays null when the intent has no "fCompanyRoleId" extra and is sent to the request as null.
     * If the extra is present but is not an Int, it is -1.
     */
    private var fCompanyRoleId: Int? = null
    private var treeAdapter: SimpleTreeRecyclerAdapter? = null

    override fun getViewBinding(): ActivityRoleManagerScanBinding {
        return ActivityRoleManagerScanBinding.inflate(layoutInflater)
    }

    /**
     * initView must run before requestRoleDetail so that fCompanyRoleId is set when the request is
     * built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        addListener()
        requestRoleDetail()
    }

    private fun addListener() {
        binding.includeTop.mBtnBack.setOnClickListener {
            finish()
        }
    }

    private fun initView() {
        if (intent.hasExtra("fCompanyRoleId")) {
            fCompanyRoleId = intent.getIntExtra("fCompanyRoleId", -1)
        }
        binding.includeTop.mTitle.text = getString(R.string.role_manager)
    }

    private fun setData(roleManagerList: Role) {
        with(binding) {
            tvRoleName.text = roleManagerList.fRolename
            val fEnabled = roleManagerList.fEnabled
            // Any value other than 1 shows the disabled text in red. For example, null, 0 and 2
            // all count as disabled.
            if (fEnabled == null || fEnabled != 1) {
                tvUse.text = UiUtils.getString(R.string.disable)
                tvUse.setTextColor(Color.parseColor("#D43030"))
            } else {
                tvUse.text = UiUtils.getString(R.string.enable)
                tvUse.setTextColor(Color.parseColor("#4EAE28"))
            }
            tvRoleDesc.text = roleManagerList.fDesc
        }

    }

    private fun requestRoleDetail() {
        requestWithLoadingAndCollect({
            viewModel.userUserManageGetRoleDetail(fCompanyRoleId)
        }) {
            // role and menuList are each applied only when present. The list that
            // transferRoleMenuData returns is ignored; its effect is installing the adapter.
            onSuccess = {
                it.data?.role?.let(::setData)
                it.data?.menuList?.let(::transferRoleMenuData)
            }
            onFailed = { _: Int, msg: String ->
                showToast(msg)
            }
        }
    }

    private fun transferRoleMenuData(roleMenuList: List<RoleMenu>): List<Node<Any>> {
        val mDatas: MutableList<Node<Any>> = ArrayList()
        // Only level-1 menus become roots. A root with a null fParentid gets "-1" as its parent
        // id.
        val rootMenuList: List<RoleMenu> = roleMenuList.filter { it.fMenuLevel == 1 }
        if (rootMenuList.isNotEmpty()) {
            for (it in rootMenuList) {
                mDatas.add(
                    Node(
                        it.fId.toString(),
                        if (it.fParentid == null) "-1" else it.fParentid.toString(),
                        it.fMenuName
                    )
                )
                addChildNodeMenu(it, roleMenuList, mDatas)
            }
        }
        // Each call builds a new adapter that replaces the previous one, even when the list is
        // empty.
        treeAdapter = SimpleTreeRecyclerAdapter(
            binding.rvTreeRole,
            this,
            mDatas,
            4,
            R.mipmap.icon_expand,
            R.mipmap.icon_no_expand,
            false
        )
        binding.rvTreeRole.adapter = treeAdapter
        return mDatas
    }

    // Recursively appends the children of roleMenu to menuData as tree nodes
    private fun addChildNodeMenu(
        roleMenu: RoleMenu,
        roleMenuList: List<RoleMenu>,
        menuData: MutableList<Node<Any>>
    ): List<Node<Any>> {
        // Each child is appended and then immediately followed by its own subtree. For roots 1 and
        // 5, where 1 has children 2 and 3 and 2 has child 4, the order is 1, 2, 4, 3, 5.
        val childNodes: List<RoleMenu> = roleMenuList.filter { it.fParentid == roleMenu.fId }
        if (childNodes.isNotEmpty()) {
            for (child in childNodes) {
                menuData.add(Node(child.fId.toString(), roleMenu.fId.toString(), child.fMenuName))
                addChildNodeMenu(child, roleMenuList, menuData)
            }
        }
        // Returns the same list it was given, not a copy.
        return menuData
    }
}
