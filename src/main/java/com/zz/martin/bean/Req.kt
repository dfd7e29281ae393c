/*
 * Empty marker interface; implementers need to provide no members.
 */
package com.zz.martin.bean

interface Req {
}
