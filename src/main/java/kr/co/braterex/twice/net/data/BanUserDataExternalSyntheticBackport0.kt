package kr.co.braterex.twice.net.data
