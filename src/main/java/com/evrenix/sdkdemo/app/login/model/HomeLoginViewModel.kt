/*
 * Runs a phone-number login screen. Bound phone and code fields feed commands that request a
 * verification code, log in, clear the phone number, open WeChat, recolour fields on focus and
 * show or hide the clear icon. setData must be called first, because nearly every handler reaches
 * the activity or binding through !! and would throw before that. A code request disables the code
 * button; a zero response starts a 60-second countdown that relabels the button, while an error or
 * non-zero response re-enables it at once.
 */
package com.evrenix.sdkdemo.app.login.model

import android.app.Application
import android.os.CountDownTimer
import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.evrenix.sdkdemo.R
import com.evrenix.sdkdemo.app.game.activity.GamesActivity
import com.evrenix.sdkdemo.app.login.activity.HomeLoginActivity
import com.evrenix.sdkdemo.databinding.ActivityHomeLoginBinding
import com.evrenix.sdkdemo.enty.http.users.Login
import com.evrenix.sdkdemo.enty.http.users.Sendmsg
import com.evrenix.sdkdemo.http.AllRequest
import com.evrenix.sdkdemo.interfaces.RequestCall
import com.evrenix.sdkdemo.utils.AllUtlis
import com.evrenix.sdkdemo.utils.WxUtlis
import com.zalyyh.mvvm.base.BaseViewModel
import com.zalyyh.mvvm.binding.data.command.BindingAction
import com.zalyyh.mvvm.binding.data.command.BindingCommand
import com.zalyyh.mvvm.binding.data.command.BindingConsumer

class HomeLoginViewModel(application: Application) : BaseViewModel(application) {
    var activity: HomeLoginActivity? = null
    var binding: ActivityHomeLoginBinding? = null
    var yThis: HomeLoginViewModel = this

    // 60 second countdown before the verification code can be requested again
    var timer = object : CountDownTimer(60000, 1000) {
        // Runs once the 60 ticks of 1000 ms are over, restoring the button label and the
        // clickability that yzmClick took away.
        override fun onFinish() {
            binding!!.codeButt.setText("重新发送")
            binding!!.codeButt.setClickable(true)
        }

        // Integer division truncates, so 42,700 ms remaining shows as 42 seconds.
        override fun onTick(millisUntilFinished: Long) {
            binding!!.codeButt.setText("还剩" + millisUntilFinished / 1000 + "秒")
        }
    }

    /**
     * Colour ints resolved from resources, updated by the focus commands and seeded by setData.
     */
    var codeColor = ObservableInt()
    var phonColor = ObservableInt()

    var phone = ObservableField<String>("")
    var code = ObservableField<String>("")

    /**
     * Disabling the button before sending stops repeated taps from issuing duplicate code requests
     * while one is pending.
     */
    var yzmClick = BindingCommand<String>(object : BindingAction {
        override fun call() {
            // An empty phone number aborts before the button is disabled, so it stays usable.
            if (AllUtlis.isNullString(phone.get())) {
                AllUtlis.showToast("请输入手机号")
                return
            }

            binding!!.codeButt.setClickable(false)
            AllRequest.get().sendmsg(phone.get()!!,object :RequestCall<Sendmsg.Response>(){
                override fun onError(t: Throwable) {
                    binding!!.codeButt.setClickable(true)
                }

                override fun onNext(v: Sendmsg.Response) {
                    // Only code 0 starts the countdown, keeping the button locked until onFinish;
                    // any other code lets the user retry at once.
                    when(v.code){
                        0->{
                            timer.start()
                        }
                        else ->{
                            binding!!.codeButt.setClickable(true)
                        }

                    }
                }
            })



        }
    })


    /**
     * Forwards onAction to the caller's callback when one is given; a null call just skips it.
     */
    fun login(request: Login.Request, call: RequestCall<Login.Response>?) {


        AllRequest.get().login(request, activity!!,object :RequestCall<Login.Response>(){
            override fun onAction() {
                if(call!=null){
                    call.onAction()
                }
            }

            override fun onNext(v: Login.Response) {
                when(v.code){

                }
            }
        })



    }

    var login = BindingCommand<String>(object : BindingAction {
        override fun call() {
            // The phone number is checked before the code, so a missing phone number is reported
            // first.
            if (AllUtlis.isNullString(phone.get())) {
                AllUtlis.showToast("请输入手机号")
                return
            }
            if (AllUtlis.isNullString(code.get())) {
                AllUtlis.showToast("请输入验证码")
                return
            }

            val request = Login.Request()
            request.typ = 2
            // logindata is assigned a Login.Phone, so the next two lines cast it back to set its
            // phone and code.
            request.logindata = Login.Phone()
            (request.logindata!! as Login.Phone).phone = phone.get()!!
            (request.logindata!! as Login.Phone).code = code.get()!!
            // Reads network type, MAC and IMEI through the activity, which is another reason
            // setData must have run.
            request.net = AllUtlis.getNetWorkType(activity!!)
            request.mac = AllUtlis.getMacAddress(activity!!)
            request.imei = AllUtlis.getIMEI(activity!!)


            AllRequest.get().login(request, activity!!,object :RequestCall<Login.Response>(){
                override fun onError(t: Throwable) {

                }

                override fun onNext(v: Login.Response) {
                    // Only code 0 opens GamesActivity; other codes and errors leave the user on
                    // this screen.
                    when(v.code){
                        0->{
                            startActivity(GamesActivity::class.java)
                        }
                    }
                }
            })



        }
    })

    var del_phone = BindingCommand<String>(object : BindingAction {
        override fun call() {
            // Clearing the observable updates the bound input field.
            phone.set("")
        }
    })

    var wxLogin = BindingCommand<String>(BindingAction { WxUtlis.get().openWx() })


    var phonfocus = BindingCommand<Boolean>(object : BindingConsumer<Boolean> {
        override fun call(hasFocus: Boolean?) {
            // A null focus flag would throw here; gaining focus uses c_f46118, losing it returns
            // to the c_becobf default.
            if (hasFocus!!) {
                phonColor.set(activity!!.resources.getColor(R.color.c_f46118))
            } else {
                phonColor.set(activity!!.resources.getColor(R.color.c_becobf))
            }
        }
    })
    var codefocus = BindingCommand<Boolean>(object : BindingConsumer<Boolean> {

        override fun call(hasFocus: Boolean?) {
            if (hasFocus!!) {
                codeColor.set(activity!!.resources.getColor(R.color.c_f46118))
            } else {
                codeColor.set(activity!!.resources.getColor(R.color.c_becobf))
            }
        }
    })

    var textChanged = BindingCommand<String>(object :
        BindingConsumer<String> {
        override fun call(t: String?) {
            // INVISIBLE rather than GONE keeps the icon's layout space when the text is empty.
            if (t!!.length>0)
                binding!!.del.visibility = View.VISIBLE
            else
                binding!!.del.visibility = View.INVISIBLE

        }
    })

    /**
     * Stores the activity and binding for later use by the handlers, then gives both fields the
     * unfocused colour so they start unhighlighted.
     */
    fun setData(activity: HomeLoginActivity, binding: ActivityHomeLoginBinding) {
        this.activity = activity
        this.binding = binding
        phonColor.set(activity.getResources().getColor(R.color.c_becobf));
        codeColor.set(activity.getResources().getColor(R.color.c_becobf));

    }
}
