/*
 * Checks that numeric codes map to their enum constants and that unknown input maps to ERROR. The
 * cases include a code valid for one screen enum but not for another (10002), a code FragmentType
 * does not know (30003) and a null code.
 */
package com.example.onlineownmall.enum_;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TypeCodeTest {

    @Test
    public void codesPickTheRoleAndTheScreenAndUnknownCodesGiveError() {
        assertEquals(UserType.SELLER, UserType.match(1));
        assertEquals(UserType.DELIVERY_MAN, UserType.match(2));
        assertEquals(UserType.SALES_PERSON, UserType.match(3));
        assertEquals(UserType.WARE_HOUSE, UserType.match(4));
        assertEquals(UserType.ERROR, UserType.match(7));

        assertEquals(FragmentType.SIGN_UP_FRAGMENT, FragmentType.match(10002));
        assertEquals(FragmentType.ERROR, FragmentType.match(30003));
        assertEquals(FragmentTypeDeli.ERROR, FragmentTypeDeli.match(10002));
        assertEquals(FragmentTypeSales.MY_INVITE_CODE_FRAGMENT, FragmentTypeSales.match(50001));
        assertEquals(FragmentTypeWare.ERROR, FragmentTypeWare.match(null));
    }
}
