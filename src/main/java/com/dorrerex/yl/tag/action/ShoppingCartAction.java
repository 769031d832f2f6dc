/*
 * Turns the shoppingcart parameter into a Product and opens the charge-way screen for it. The
 * value is Base64-decoded, the bytes are decrypted with SignUtil, and the resulting JSON is parsed
 * with Gson.
 */
package com.dorrerex.yl.tag.action;

import android.app.Activity;
import android.net.Uri;
import android.util.Base64;

import com.dorrerex.yl.ActivityNavigator;
import com.google.gson.Gson;
import com.dalretec.modellib.data.model.Product;
import com.dalretec.modellib.util.SignUtil;

public class ShoppingCartAction extends BaseAction {

    private Product product;

    public static ShoppingCartAction create(Activity activity, Uri uri) {
        String shoppingCart = uri.getQueryParameter("shoppingcart");

        Product product = null;
        // A missing parameter, bad Base64, a failed decryption or malformed JSON all end in the
        // catch and leave product null.
        try {
            String content = SignUtil.decryptBytes(Base64.decode(shoppingCart, Base64.DEFAULT));
            Gson gson = new Gson();
            product = gson.fromJson(content, Product.class);
        } catch (Exception e) {
        }
        return new ShoppingCartAction(activity, product);
    }

    private ShoppingCartAction(Activity activity, Product product) {
        super(activity);
        this.product = product;
    }

    @Override
    public void execute() {
        // A product that failed to decode leaves this null, and the action then does nothing.
        if (product == null) {
            return;
        }
        ActivityNavigator.openChargeWay(activity, product);
    }
}
